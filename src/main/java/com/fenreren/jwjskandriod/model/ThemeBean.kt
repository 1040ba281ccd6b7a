/*
 * Declares a type with no properties, methods or supertype of its own.
 */
package com.fenreren.jwjskandriod.model

class ThemeBean
