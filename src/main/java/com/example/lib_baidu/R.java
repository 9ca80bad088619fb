package com.example.lib_baidu;

public final class R {
}
