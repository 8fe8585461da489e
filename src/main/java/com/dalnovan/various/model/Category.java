package com.dalnovan.various.model;

/**
 * One row of the home screen: the category's name and the number of files found for it.
 */
public class Category {
    private String name;
    private int numberFileHome;

    public Category(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getNumberFileHome() {
        return numberFileHome;
    }

    public void setNumberFileHome(int numberFileHome) {
        this.numberFileHome = numberFileHome;
    }
}
