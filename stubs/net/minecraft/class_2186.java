package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

// Stand-in for Minecraft's EntityArgumentType.
public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9306() { return new class_2186(); }
    public String parse(String word) { return word; }

    public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        // Only @e or exact names, not full selectors.
        List<class_1297> found = context.getSource().server().world.entities.stream()
                .filter(entity -> selector.equals("@e") || entity.name.equals(selector)).toList();
        if (found.isEmpty())
            throw new CommandSyntaxException("No entity was found");
        return found;
    }
}
