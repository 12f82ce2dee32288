package net.fabricmc.fabric.api.event;

import java.util.*;

// Stand-in for Fabric API's Event.
public class Event<T> extends ArrayList<T> {
    public void register(T listener) { add(listener); }
}
