// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Prints messages and returns blank locations and worlds.
 */
public interface Player extends CommandSender {
	String getName();

	default void sendMessage(String message) {
		System.out.println(getName() + ": " + message);
	}

	default Location getLocation() {
		return new Location();
	}

	default World getWorld() {
		return new World();
	}
}
