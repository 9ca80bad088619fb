package com.caltarel.meishi.domain;

public final class R {
}
