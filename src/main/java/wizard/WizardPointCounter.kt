package wizard

/**
 * Points the wizard's steps earn across the run (one counter for the app); each 6 lead to one offer.
 */
class WizardPointCounter {
    var points = 0
}
