// Stand-in for the Minecraft server.
package org.bukkit.command;

public abstract class Command {
}
