// Notifications library stand-in: declares nothing.
package me.carda.awesome_notifications.core.databases;

public interface a_2 {
}
