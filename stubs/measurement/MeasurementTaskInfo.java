// Stand-in for a Google Analytics task descriptor (internal name); no job reaches it.
package measurement;

public class MeasurementTaskInfo {
}
