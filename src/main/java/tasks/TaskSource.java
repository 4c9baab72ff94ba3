/*
 * A TaskCallback under another name, with no behavior added.
 */
package tasks;

public class TaskSource<T> extends app.tasks.TaskCallback<T> {
}
