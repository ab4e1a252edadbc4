/*
 * Event carrier with an integer action code and up to three optional payloads.
 */
package cn.galbedex.mall.utils

class BusEvent {
    constructor(a:Int){
        act = a
    }

    constructor(a:Int,o:Any):this(a){
        this.obj = o
    }

    constructor(a:Int,o:Any,o2:Any):this(a,o){
        this.obj2 = o2
    }

    constructor(a:Int,o:Any,o2:Any,o3: Any):this(a,o,o2){
        this.obj3 = o3
    }

    /**
     * Always set, because every constructor chains to the one-argument one; payloads not passed
     * stay null.
     */
    var act:Int

    var obj: Any? = null
    var obj2: Any? = null
    var obj3: Any? = null
}
