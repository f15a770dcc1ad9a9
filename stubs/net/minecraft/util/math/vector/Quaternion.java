// Stand-in for the game's Quaternion.
package net.minecraft.util.math.vector;

public class Quaternion {
}
