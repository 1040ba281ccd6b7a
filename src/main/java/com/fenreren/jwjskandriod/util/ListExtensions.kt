package com.fenreren.jwjskandriod.util

import com.fenreren.jwjskandriod.model.bean.LikeListBean

/**
 * 对MutableList<LikeListBean>进行根据id去重
 * 只保留第一次出现的项，删除后续重复的项
 * 
 * @return 返回被删除的重复项数量
 */
fun MutableList<LikeListBean>.removeDuplicatesById(): Int {
    val seenIds = mutableSetOf<String>()
    val iterator = this.iterator()
    var removedCount = 0
    
    while (iterator.hasNext()) {
        val item = iterator.next()
        
        // The lookup maps a null id to "", the key stored for it, so null and "" ids count as the
        // same id.
        if (seenIds.contains(item.id ?: "")) {
            // 已经见过这个id，删除当前项
            iterator.remove()
            removedCount++
        } else {
            // 第一次见到这个id，加入到已见列表（id为空时记为空字符串）
            seenIds.add(item.id ?: "")
        }
    }
    
    return removedCount
}
