/*
 * Wraps one Tutorial object, and equals and hashCode depend on it alone. Two wrappers therefore
 * match when their tutorials are equal or both null.
 */
package com.zallador.besteleven.api.model;

public class AppDataTutorial {

    private Tutorial tutorial;

    public Tutorial getTutorial() {
        return tutorial;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataTutorial that = (AppDataTutorial) o;

        return !(tutorial != null ? !tutorial.equals(that.tutorial) : that.tutorial != null);

    }

    @Override
    public int hashCode() {
        return tutorial != null ? tutorial.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppDataTutorial{" +
                "tutorial=" + tutorial +
                '}';
    }
}
