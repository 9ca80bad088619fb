package com.caltarel.meishi.map;

public final class R {
}
