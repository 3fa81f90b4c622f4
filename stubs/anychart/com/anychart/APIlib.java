// Stand-in for AnyChart-Android's APIlib (the chart renderer): remembers which chart view the next
// chart belongs to.
package com.anychart;

public class APIlib {

    private static APIlib instance;

    private AnyChartView activeAnyChartView;

    public static synchronized APIlib getInstance() {
        if (instance == null)
            instance = new APIlib();
        return instance;
    }

    public void setActiveAnyChartView(AnyChartView anyChartView) {
        this.activeAnyChartView = anyChartView;
    }
}
