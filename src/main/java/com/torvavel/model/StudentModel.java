package com.torvavel.model;

/**
 * A student row of the student picker; active marks the student currently chosen.
 */
public class StudentModel {
    private LoginModel data;
    private boolean active;

    public StudentModel(LoginModel data, boolean active) {
        this.data = data;
        this.active = active;
    }

    public LoginModel getData() {
        return data;
    }

    public boolean isActive() {
        return active;
    }
}
