package com.alsatec.evmover.util;

/**
 * Biome Gun modes; the value sets the size of the painted cube.
 */
public enum BiomeGunSetting {
    /**
     * All sizes are odd.
     */
    ONE("one", 1),
    THREE("three", 3),
    FIVE("five", 5),
    SEVEN("seven", 7);

    private final String name;
    private final int value;

    BiomeGunSetting(String name, int value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }

    /**
     * Matches the name ignoring case, so both getName() and toString() read back; anything else
     * gives null.
     */
    public static BiomeGunSetting modifiedValueOf(String name) {
        for (BiomeGunSetting setting : values()) {
            // A null or unknown name matches nothing and ends in null, so callers must handle
            // null.
            if (setting.name.equalsIgnoreCase(name)) {
                return setting;
            }
        }
        return null;
    }
}
