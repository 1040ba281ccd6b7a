/*
 * Has the same constant names as RecommendType but is a separate type, so values of the two enums
 * cannot be used in place of each other.
 */
package com.fenreren.jwjskandriod.adapter

enum class Type {
    COMMON,
    AUTHOR
}
