package cn.galbedex.common.utils;

import io.reactivex.functions.Consumer;

/**
 * The error consumer handed to subscribe; callers override accept(Throwable).
 */
public abstract class ThrowableConsumer implements Consumer<Throwable> {
}
