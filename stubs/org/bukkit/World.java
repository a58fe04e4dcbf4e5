// Bukkit stand-in
package org.bukkit;

/**
 * Prints effects and drops to the console, unlike Bukkit's world.
 */
public class World {
	public void playEffect(Location location, Effect effect, Object data) {
		System.out.println(effect + " " + data);
	}

	public void dropItemNaturally(Location location, Object item) {
		System.out.println(item);
	}
}
