package net.minecraft;

import io.netty.buffer.*;

// Stand-in for Minecraft's PacketByteBuf.
public class class_2540 extends DuplicatedByteBuf {
    public class_2540(ByteBuf buf) { super(buf); }
}
