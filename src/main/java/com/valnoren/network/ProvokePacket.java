/*
 * Holds the shared constant built from "valnoren" and "provoke" for provoke packets.
 */
package com.valnoren.network;

import net.minecraft.class_2960;

public class ProvokePacket {
    public static final class_2960 PROVOKE_PACKET = new class_2960("valnoren", "provoke");
}
