package dev.lions.user.manager.service;

import dev.lions.user.manager.dto.audit.AuditLogDTO;
import dev.lions.user.manager.enums.audit.TypeActionAudit;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

/**
 * Interface du service d'audit pour la traçabilité des actions
 */
public interface AuditService {
    
    /**
     * Enregistre une action d'audit
     */
    AuditLogDTO logAction(@Valid @NotNull AuditLogDTO auditLog);

    /**
     * Enregistre une action de succès
     */
    void logSuccess(@NotNull TypeActionAudit typeAction, @NotBlank String realm, 
                   String acteur, String ressourceId, @NotBlank String ressourceName,
                   @NotBlank String ipAddress, String details);

    /**
     * Enregistre une action d'échec
     */
    void logFailure(@NotNull TypeActionAudit typeAction, @NotBlank String realm,
                   String acteur, String ressourceId, @NotBlank String ressourceName,
                   @NotBlank String ipAddress, String details, String errorMessage);

    /**
     * Récupère les logs d'audit par acteur
     */
    List<AuditLogDTO> findByActeur(@NotBlank String acteur, LocalDateTime dateDebut, 
                                   LocalDateTime dateFin, int page, int size);

    /**
     * Récupère les logs d'audit par ressource
     */
    List<AuditLogDTO> findByRessource(@NotBlank String ressourceType, @NotBlank String ressourceId,
                                     LocalDateTime dateDebut, LocalDateTime dateFin, 
                                     int page, int size);

    /**
     * Récupère les logs d'audit par type d'action
     */
    List<AuditLogDTO> findByTypeAction(@NotNull TypeActionAudit typeAction, @NotBlank String realm,
                                      LocalDateTime dateDebut, LocalDateTime dateFin,
                                      int page, int size);

    /**
     * Récupère les logs d'audit par realm
     */
    List<AuditLogDTO> findByRealm(@NotBlank String realm, LocalDateTime dateDebut,
                                 LocalDateTime dateFin, int page, int size);

    /**
     * Récupère les actions d'échec
     */
    List<AuditLogDTO> findFailures(@NotBlank String realm, LocalDateTime dateDebut,
                                  LocalDateTime dateFin, int page, int size);

    /**
     * Récupère les actions critiques
     */
    List<AuditLogDTO> findCriticalActions(@NotBlank String realm, LocalDateTime dateDebut,
                                         LocalDateTime dateFin, int page, int size);

    /**
     * Compte les actions par type
     */
    Map<TypeActionAudit, Long> countByActionType(@NotBlank String realm, 
                                                LocalDateTime dateDebut, LocalDateTime dateFin);

    /**
     * Compte les actions par acteur
     */
    Map<String, Long> countByActeur(@NotBlank String realm, LocalDateTime dateDebut, 
                                   LocalDateTime dateFin);

    /**
     * Compte les succès vs échecs
     */
    Map<String, Long> countSuccessVsFailure(@NotBlank String realm, LocalDateTime dateDebut,
                                           LocalDateTime dateFin);

    /**
     * Exporte les logs d'audit vers CSV
     */
    String exportToCSV(@NotBlank String realm, LocalDateTime dateDebut, LocalDateTime dateFin);

    /**
     * Purge les anciens logs d'audit
     */
    long purgeOldLogs(@NotNull LocalDateTime dateLimite);

    /**
     * Récupère les statistiques d'audit
     */
    Map<String, Object> getAuditStatistics(@NotBlank String realm, LocalDateTime dateDebut,
                                          LocalDateTime dateFin);
}
