/*
 * EventBus payload carrying an integer type, message text and an arbitrary object.
 */
package app.event

class EventBusEntity(val type: Int = 0, val msg: String = "", val obj: Any = "") {

	override fun toString(): String {
		return "EventBusEntity{" +
			"type='" + type + '\''.toString() +
			", msg='" + msg + '\''.toString() +
			", obj=" + obj +
			'}'.toString()
	}
}
