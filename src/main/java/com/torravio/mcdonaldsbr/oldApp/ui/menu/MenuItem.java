/*
 * Holds one navigation menu entry: a display title, a drawable resource id, an optional image URL,
 * a click code and two mutable flags, selected and hasNews. Title, drawable and click code come
 * from the constructor, while the URL and flags stay null or false until their setters run.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.menu;

public class MenuItem {

    private boolean selected;

    private String title;
    private int imageResourceId;
    private String imageUrl;
    private int clickOption;
    private boolean hasNews;

    /**
     * position is kept as the click code, not as a list index; NavigationMenuItemGenerator passes
     * StaticMenuItems.getPosition() here.
     */
    public MenuItem(String title, int imageResourceId, int position) {
        this.title = title;
        this.imageResourceId = imageResourceId;
        this.clickOption = position;
    }

    public String getTitle() {
        return title;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getClickOption() {
        return clickOption;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean isHasNews() {
        return hasNews;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The Boolean is unboxed into a primitive field, so passing null throws NullPointerException.
     */
    public void setHasNews(Boolean hasNews) {
        this.hasNews = hasNews;
    }
}
