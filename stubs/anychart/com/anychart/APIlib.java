// Stand-in for AnyChart-Android's APIlib (the chart renderer): takes the chart view the next chart
// belongs to, which a stand-in that draws nothing does not need.
package com.anychart;

public class APIlib {

    private static APIlib instance;

    public static synchronized APIlib getInstance() {
        if (instance == null)
            instance = new APIlib();
        return instance;
    }

    public void setActiveAnyChartView(AnyChartView anyChartView) {
    }
}
