package com.fenreren.jwjskandriod.res

import java.io.File

/** The R.<type>.<name> references in src/main/java (the app's own R, not android.R or a library's). */
fun codeRefs(type: String): Set<String> {
    val re = Regex("""(?<![\w.])R\.$type\.(\w+)""")
    return File(System.getProperty("project.basedir", "."), "src/main/java").walk()
        .filter { it.isFile && (it.name.endsWith(".kt") || it.name.endsWith(".java")) && it.name != "R.java" }
        .flatMap { f -> re.findAll(f.readText()).map { it.groupValues[1] } }
        .toSortedSet()
}
