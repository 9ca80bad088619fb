package com.caltarel.meishi.data;

public final class R {
}
