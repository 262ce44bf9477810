package x

/** Why the customer asks for a technical visit after the self-service steps (the flow it comes from). */
sealed class VisitReason {
    class LockedEquipment : VisitReason()
    class NoSignal : VisitReason()
    class ErrorCode : VisitReason()
}
