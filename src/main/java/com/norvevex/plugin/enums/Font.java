package com.norvevex.plugin.enums;

/**
 * The plugin's typefaces, each with its file under assets/fonts/ (ZSUtils.init loads them).
 */
public enum Font {
    AKZIDENZ_REGULAR("akzidenz_grotesk_regular.ttf"),
    AKZIDENZ_MEDIUM("akzidenz_grotesk_medium.ttf"),
    AKZIDENZ_BOLD("akzidenz_grotesk_bold.ttf");

    private final String name;

    Font(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
