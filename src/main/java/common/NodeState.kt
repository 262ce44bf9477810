package common

/** One step of the sign-in exchange and the callbacks it asks for. */
class Node(val callbacks: List<NodeCallback>)

/** A callback of a node: its content as the server sent it. */
interface NodeCallback {
    val content: String?
}

/** A node as the flow hands it out. */
class NodeEvent(val value: Node?)

/** Where the sign-in exchange stands. */
sealed class NodeState {
    object Loading : NodeState()

    class Loaded(private val node: Node?) : NodeState() {
        fun getNode(): Node? = node
    }
}
