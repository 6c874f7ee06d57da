package com.qualeria.common;

/**
 * 此R文件为空
 * */
public final class R {

    private R() {
    }
}
