package x;

/** The item of a store template carousel that an action came from, as the Sky Play carousel hands it on. */
public class ActionSource extends TemplateActionItem {
}
