package com.fenreren.jwjskandriod.readActivity.bean

/**
 * Line indexes of a selection cursor.
 */
data class CursorLineInfo(var startIndex: Int = 0, var endIndex: Int = 0)
