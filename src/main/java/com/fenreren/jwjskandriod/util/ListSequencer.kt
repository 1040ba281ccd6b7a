/*
 * Cycles through a list one item per call, wrapping to the start after the last item. A size-3
 * list yields indexes 0, 1, 2, 0, and so on.
 */
package com.fenreren.jwjskandriod.util

/**
 * 数组顺序取值器
 * 用于从数组中按顺序取值，取完后重新循环
 */
class ListSequencer<T> {
    /**
     * The position is kept across calls even when a different list is passed in.
     */
    private var currentIndex: Int = 0
    
    /**
     * 获取下一个列表项
     * @param list 要取值的列表
     * @return 列表中的下一个项，如果列表为空则返回null
     */
    fun next(list: List<T>): T? {
        if (list.isEmpty()) {
            return null
        }
        
        // 如果索引超出范围，重置为0
        if (currentIndex >= list.size) {
            currentIndex = 0
        }
        
        val item = list[currentIndex]
        currentIndex++
        return item
    }
    
    /**
     * 重置取值器，从头开始取值
     */
    fun reset() {
        currentIndex = 0
    }
}
