// Stand-in for AnyChart-Android's DataEntry (the chart renderer): the base type of a chart's data
// points.
package com.anychart.chart.common.dataentry;

public class DataEntry {
}
