package com.caltarel.meishi.libs.pay;

public final class R {
}
