/*
 * Reports the outcome of one Keycloak realm synchronization: user, realm-role and client-role
 * counts, a success flag, an optional error, and start and end times from which a duration is
 * derived. Lombok supplies accessors, constructors and a builder, and Jackson omits null realmName
 * and errorMessage.
 */
package dev.lions.user.manager.dto.sync;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

/**
 * DTO de réponse pour le résultat d'une synchronisation Keycloak.
 *
 * Lombok génère automatiquement le constructeur no-args via @NoArgsConstructor.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@Schema(description = "Résultat d'une synchronisation avec Keycloak")
public class SyncResultDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  @Schema(description = "Nom du realm synchronisé", example = "lions")
  private String realmName;

  @Schema(description = "Nombre d'utilisateurs synchronisés", example = "150")
  private int usersCount;

  @Schema(description = "Nombre de rôles realm synchronisés", example = "25")
  private int realmRolesCount;

  @Schema(description = "Nombre de rôles client synchronisés", example = "50")
  private int clientRolesCount;

  @Schema(description = "Indique si la synchronisation a réussi", example = "true")
  private boolean success;

  @Schema(description = "Message d'erreur si la synchronisation a échoué")
  private String errorMessage;

  /**
   * Epoch milliseconds, like endTime, so the two can be subtracted directly.
   */
  @Schema(description = "Timestamp de début de la synchronisation (millisecondes)", example = "1699545600000")
  private long startTime;

  @Schema(description = "Timestamp de fin de la synchronisation (millisecondes)", example = "1699545615000")
  private long endTime;

  /**
   * Calcule la durée de la synchronisation en millisecondes.
   */
  public long getDurationMs() {
    // Plain subtraction with no checks: 1699545615000 − 1699545600000 gives 15000 ms, and an
    // endTime left at 0 gives a negative value. Jackson also writes this getter out as a
    // durationMs property.
    return endTime - startTime;
  }
}
