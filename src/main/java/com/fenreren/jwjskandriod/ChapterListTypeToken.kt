/*
 * Captures the generic type ArrayList<TxtChapter> for Gson to deserialize chapter lists.
 */
package com.fenreren.jwjskandriod

import com.google.gson.reflect.TypeToken
import com.fenreren.jwjskandriod.readActivity.view.TxtChapter

class ChapterListTypeToken : TypeToken<ArrayList<TxtChapter>>()
