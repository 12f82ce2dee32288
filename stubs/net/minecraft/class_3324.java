package net.minecraft;

import java.util.*;

// Stand-in for Minecraft's PlayerManager.
public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }
    public class_3222 method_14602(UUID uuid) { return players.stream().filter(p -> p.uuid.equals(uuid)).findFirst().orElse(null); }
}
