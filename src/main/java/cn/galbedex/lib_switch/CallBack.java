/*
 * Generic single-method listener that receives one value of type T.
 */
package cn.galbedex.lib_switch;

public interface CallBack<T>{
    void onCall(T data);
}
