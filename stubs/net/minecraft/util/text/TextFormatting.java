// Stand-in for the game's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
    /**
     * Only four of the game's formatting codes exist here.
     */
    GREEN("§a"), YELLOW("§e"), GOLD("§6"), RED("§c");

    private final String code;

    TextFormatting(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return code;
    }
}
