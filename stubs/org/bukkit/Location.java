package org.bukkit;

/** Stand-in for the server API: a point in a world, with the direction it faces. */
public class Location {

	/**
	 * Equality is identity here, unlike Bukkit's Location.
	 */
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld(){
		return world;
	}

	public double getX(){
		return x;
	}

	public double getY(){
		return y;
	}

	public double getZ(){
		return z;
	}

	public void setX(double x){
		this.x = x;
	}

	public void setZ(double z){
		this.z = z;
	}

	/** The block that holds the point. */
	public int getBlockX(){
		return (int)Math.floor(x);
	}

	public int getBlockZ(){
		return (int)Math.floor(z);
	}

	public String toString(){
		return world.getName() + " " + x + ", " + y + ", " + z;
	}

}
