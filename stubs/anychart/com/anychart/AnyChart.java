// Stand-in for AnyChart-Android's AnyChart factory (the chart renderer): makes the pie charts the
// app fills.
package com.anychart;

import com.anychart.charts.Pie;

public class AnyChart {

    public static Pie pie() {
        return new Pie();
    }
}
