/*
 * Holds one configuration record as plain fields filled through setters, with no getters, so code
 * in the same package reads the package-private fields directly. It implements Serializable so
 * whole instances can go through Java serialization.
 */
package com.albelio.thorwallshd;

import java.io.Serializable;

public class AppConfig implements Serializable
{
    boolean enabled;
    boolean visible;
    /**
     * The setter stores the caller's array as given, without copying it, so later changes to that
     * array show up here.
     */
    String[] tags;
    boolean locked;
    String name;
    String url;
    String thumbUrl;
    String imageUrl;
    /**
     * This is a boxed Boolean, so it stays null until setPremium runs, while the primitive flags
     * default to false; setPremium takes a primitive and boxes it.
     */
    Boolean premium;
    
    String author;
    String category;
    String description;
    String license;
    String version;
    
    public void setName(final String name) {
        this.name = name;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setTags(final String[] tags) {
        this.tags = tags;
    }
    
    public void setUrl(final String url) {
        this.url = url;
    }
    
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
    
    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }
    
    public void setLocked(final boolean locked) {
        this.locked = locked;
    }
    
    public void setThumbUrl(final String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
    
    public void setPremium(final boolean premium) {
        this.premium = premium;
    }
    
    public void setAuthor(final String author) {
		this.author = author;
	}
    
    public void setCategory(final String category) {
		this.category = category;
	}
    
    public void setDescription(final String description) {
		this.description = description;
	}
    
    public void setLicense(final String license) {
		this.license = license;
	}
    
    public void setVersion(final String version) {
		this.version = version;
	}
}
