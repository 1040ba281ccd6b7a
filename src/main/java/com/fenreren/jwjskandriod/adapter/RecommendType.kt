/*
 * Names the two kinds of recommendation that callers choose between.
 */
package com.fenreren.jwjskandriod.adapter

enum class RecommendType {
    //精品推荐
    COMMON,
    //大神推荐
    AUTHOR
}
