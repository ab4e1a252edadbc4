/*
 * Callback that receives two integer tags and a float on each animation update.
 */
package cn.galbedex.mall.utils

interface AnimationUpdateListener {
    fun onAnimationUpdate(tag1: Int, tag2: Int, p: Float)
}
