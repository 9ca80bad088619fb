package com.caltarel.meishi.common;

public final class R {
}
