/*
 * Declares an interface that has no members of its own.
 */
package tz.co.asoft

interface IUserPhotoUploader
