package com.zallador.polygonview;

public final class R {
}
