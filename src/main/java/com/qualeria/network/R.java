package com.qualeria.network;

public final class R {

    private R() {
    }
}
