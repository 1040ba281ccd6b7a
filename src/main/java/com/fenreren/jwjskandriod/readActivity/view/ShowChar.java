package com.fenreren.jwjskandriod.readActivity.view;

/**
 * One character of a ShowLine.
 */
public class ShowChar {
    public char charData;
}
