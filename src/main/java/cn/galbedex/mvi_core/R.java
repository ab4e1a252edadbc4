package cn.galbedex.mvi_core;

public final class R {
    private R() {
        // Not instantiatable.
    }

}
