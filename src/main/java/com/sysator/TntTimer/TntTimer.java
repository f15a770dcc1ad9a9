/*
 * Declares the mod under the id "tnttimer", which the client renderer subscribes with.
 */
package com.sysator.TntTimer;

import net.minecraftforge.fml.common.Mod;

@Mod("tnttimer")
public class TntTimer {
}
