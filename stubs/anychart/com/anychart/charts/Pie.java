// Stand-in for AnyChart-Android's Pie chart (the chart renderer): keeps the data it is given.
package com.anychart.charts;

import com.anychart.chart.common.dataentry.DataEntry;

import java.util.List;

public class Pie {

    private List<DataEntry> data;

    public void data(List<DataEntry> data) {
        this.data = data;
    }
}
